/*
 * In t, stores a j41 wrapping the held preset in the a06 state passed in, creating a new a06 when
 * state is not one.
 */
package unnamed;

public final class PresetHolder extends ek4 implements a55 {

    public v40 preset;

    public PresetHolder() {}

    @Override
    public final Object t(jl1 input, Object state) {

        a06 thiz = 
            (state instanceof a06)
            ? (a06) state
            : null;

        var judge = 
            thiz == null;

        if (judge) 
            thiz = new a06();
        
        thiz.c = new j41(preset);
        return thiz;
    }
}
