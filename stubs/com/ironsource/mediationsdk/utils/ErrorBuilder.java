// Stand-in for the ironSource mediation SDK's error builder (an ad service).
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static final int ERROR_CODE_INIT_FAILED = 1000;
    public static final int ERROR_CODE_UNSUPPORTED_BANNER_SIZE = 1001;

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(ERROR_CODE_INIT_FAILED, adUnit + " init failed: " + message);
    }

    public static IronSourceError unsupportedBannerSize(String network) {
        return new IronSourceError(ERROR_CODE_UNSUPPORTED_BANNER_SIZE, network + " unsupported banner size");
    }
}
