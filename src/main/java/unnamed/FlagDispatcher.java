/*
 * Provides a callback that ignores its argument and, in every mode, calls LanguageRepo.apply with
 * the stored key, a null third argument and 6. It then returns Unit. The mode byte picks a branch,
 * but each branch makes the same call.
 */
package unnamed;

import kotlin.Unit;

public final class FlagDispatcher implements BooleanCallback {
    public final byte mode;
    public final LanguageRepo repo;
    public final String key;

    /**
     * The key is taken from the contentTitle parameter and is fixed for the callback's lifetime.
     */
    public FlagDispatcher(LanguageRepo repo, String contentTitle, byte mode) {
        this.mode = mode;
        this.repo = repo;
        this.key = contentTitle;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit1 = Unit.INSTANCE;
        byte mode = this.mode;
        String key = this.key;
        LanguageRepo repo = this.repo;

        switch (mode) {
            case 0: {

                // Each branch passes the same arguments, so choosing another mode does not change
                // the effect.
                unnamed.LanguageRepo.apply(repo, key, null, 6);
                break;
            }

            case 1: {

                unnamed.LanguageRepo.apply(repo, key, null, 6);
                break;
            }

            case 2: {

                unnamed.LanguageRepo.apply(repo, key, null, 6);
                break;
            }

            case 3: {

                unnamed.LanguageRepo.apply(repo, key, null, 6);
                break;
            }

            case 4:
            default: {

                unnamed.LanguageRepo.apply(repo, key, null, 6);
            }
        }

        return unit1;
    }
}
