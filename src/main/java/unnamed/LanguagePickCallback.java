package unnamed;

import kotlin.Unit;

/**
 * The language list's pick as ThemeComposables kind 0 makes it: the body of DispatchFunction kind
 * 2 (DispatchFunction stays out of the build), launching the view model's pick of the language
 * (MultiTaskCoroutine kind 6) in its scope.
 */
public final class LanguagePickCallback implements BooleanCallback {
    public final SpoofMatcher spoofMatcher;

    public LanguagePickCallback(SpoofMatcher spoofMatcher) {
        this.spoofMatcher = spoofMatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguageEntry keyItem = (LanguageEntry) obj;
        keyItem.getClass();
        ComposableLabel.launch(ViewModelScopeUtil.scopeOf(spoofMatcher), null, null, new MultiTaskCoroutine(spoofMatcher, keyItem, null, (byte) 6), 3);
        return Unit.INSTANCE;
    }
}
