/*
 * Implements suspend-style update functions over settings messages. Each instance carries an int
 * value and a kind, and when invoked with a message it copies that message through its builder
 * with one field replaced by value. invoke calls create to get a fresh instance bound to the given
 * continuation and input message, then runs invokeSuspend on it with UnitValue. Kind selects the
 * message type and field: 0 sets level, 1 delayMs and 2 timeoutMs of Settings, 3 sets the
 * TimeoutSettings timeout, 4 the RetrySettings retries, and any other kind the StateSettings
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends ContinuationBase implements Function2
{
    /**
     * The message to update. create sets it on the fresh instance, never on the instance invoke is
     * called on.
     */
    public Object result;
    public final byte kind;
    public final int value;

    /**
     * Passes arity 2 to the base class together with the continuation.
     */
    public ContinuationImpl(final int value, final Continuation continuation2, final byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation create(final Continuation continuation2, final Object result) {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)5);
                created.result = result;
                return created;
            }
            case 1: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)1);
                created.result = result;
                return created;
            }
            case 2: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)2);
                created.result = result;
                return created;
            }
            case 0: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)0);
                created.result = result;
                return created;
            }
            case 3: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)3);
                created.result = result;
                return created;
            }
            case 4: {
                final ContinuationImpl created = new ContinuationImpl(this.value, continuation2, (byte)4);
                created.result = result;
                return created;
            }
        }
    }

    @Override
    public final Object invoke(final Object input, final Object continuation) {
        final byte kind = this.kind;
        final Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            default: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (StateSettings)input)).invokeSuspend(unit);
            }
            case 1: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (Settings)input)).invokeSuspend(unit);
            }
            case 2: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (Settings)input)).invokeSuspend(unit);
            }
            case 0: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (Settings)input)).invokeSuspend(unit);
            }
            case 3: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (TimeoutSettings)input)).invokeSuspend(unit);
            }
            case 4: {
                return ((ContinuationImpl)this.create((Continuation)continuation, (RetrySettings)input)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object outcome) {
        switch (this.kind) {
            default: {
                final StateSettings message = (StateSettings)this.result;
                // The outcome is only handed to checkResult. The new field value comes from value,
                // not from outcome.
                ResultUtils.checkResult(outcome);
                final StateSettingsBuilder builder = (StateSettingsBuilder)message.o();
                // Every branch follows the same steps: copy through o(), call ensureMutable on the
                // builder, set one field, then build.
                builder.ensureMutable();
                ((StateSettings)builder.instance).setState(this.value);
                return builder.build();
            }
            case 2: {
                final Settings message2 = (Settings)this.result;
                ResultUtils.checkResult(outcome);
                final SettingsBuilder builder2 = (SettingsBuilder)message2.o();
                builder2.ensureMutable();
                ((Settings)builder2.instance).setTimeoutMs(this.value);
                return builder2.build();
            }
            case 1: {
                final Settings message3 = (Settings)this.result;
                ResultUtils.checkResult(outcome);
                final SettingsBuilder builder3 = (SettingsBuilder)message3.o();
                builder3.ensureMutable();
                ((Settings)builder3.instance).setDelayMs(this.value);
                return builder3.build();
            }
            case 0: {
                final Settings message4 = (Settings)this.result;
                ResultUtils.checkResult(outcome);
                final SettingsBuilder builder4 = (SettingsBuilder)message4.o();
                builder4.ensureMutable();
                ((Settings)builder4.instance).setLevel(this.value);
                return builder4.build();
            }
            case 3: {
                final TimeoutSettings message5 = (TimeoutSettings)this.result;
                ResultUtils.checkResult(outcome);
                final TimeoutSettingsBuilder builder5 = (TimeoutSettingsBuilder)message5.o();
                builder5.ensureMutable();
                ((TimeoutSettings)builder5.instance).setTimeout(this.value);
                return builder5.build();
            }
            case 4: {
                final RetrySettings message6 = (RetrySettings)this.result;
                ResultUtils.checkResult(outcome);
                final RetrySettingsBuilder builder6 = (RetrySettingsBuilder)message6.o();
                builder6.ensureMutable();
                ((RetrySettings)builder6.instance).setRetries(this.value);
                return builder6.build();
            }
        }
    }
}
