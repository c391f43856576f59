package com.android.inputmethod.latin.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Runs a job with the resources switched to a locale, then switches them back: the job sees the
 * strings and layouts of that locale.
 */
public abstract class RunInLocale<T> {
    private static final Object sLockForRunInLocale = new Object();

    protected abstract T job(Resources res);

    public final T runInLocale(final Resources res, final Locale newLocale) {
        synchronized (sLockForRunInLocale) {
            final Configuration conf = res.getConfiguration();
            if (newLocale == null || newLocale.equals(conf.locale)) {
                return job(res);
            }
            final Locale savedLocale = conf.locale;
            try {
                conf.locale = newLocale;
                res.updateConfiguration(conf, null);
                return job(res);
            } finally {
                conf.locale = savedLocale;
                res.updateConfiguration(conf, null);
            }
        }
    }
}
