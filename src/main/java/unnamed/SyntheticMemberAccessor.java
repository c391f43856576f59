/*
 * Singleton function object that reports whether a reflective Member is compiler-synthetic. It
 * also describes the property it reads: its owner type is Member, its name isSynthetic, and its
 * JVM signature is isSynthetic()Z.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.internal.ClassReference;

public final class SyntheticMemberAccessor extends PropertyReferenceBase implements kotlin.jvm.functions.Function1 {
    public static final SyntheticMemberAccessor INSTANCE = new SyntheticMemberAccessor(1);

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Member, or the cast throws ClassCastException.
        Member member = (Member) obj;
        return Boolean.valueOf(member.isSynthetic());
    }

    public SyntheticMemberAccessor(int i) {
        super(i);
    }

    @Override 
    public ClassReference getOwnerType() {
        return ClassReferences.INSTANCE.classOf(Member.class);
    }

    @Override 
    public String getName() {
        return "isSynthetic";
    }

    @Override 
    public String getSignature() {
        // In the JVM descriptor, "()Z" means no parameters and a boolean return.
        return "isSynthetic()Z";
    }
}
