/*
 * Holds one immutable snapshot of an execution: its threads, exception, exit info, profiling info,
 * signal and binary images. The snapshot is compared and hashed field by field, so two instances
 * built from equal parts are interchangeable as map keys or set members. The threads, exception,
 * app-exit info and profiling info may be null. The signal and binaries are dereferenced without a
 * null check, so equals and hashCode need them to be non-null.
 */
package unnamed;

import java.util.List;

public final class ExecutionData extends ExecutionBase {
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final ProfilingInfo profilingManagerInfo;
    public final Signal signal;
    public final List binaries;
    public ExecutionData(List list, ExceptionInfo exceptionInfo, AppExitInfo appExitInfo, ProfilingInfo profilingInfo, Signal signal, List binaryImageList) {
        this.threads = list;
        this.exception = exceptionInfo;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingInfo;
        this.signal = signal;
        this.binaries = binaryImageList;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type test accepts any ExecutionBase, but every field read below casts to
        // ExecutionData.
        if (!(obj instanceof ExecutionBase)) {
            return false;
        }
        ExecutionBase executionBase = (ExecutionBase) obj;
        List list = this.threads;
        // The four nullable fields match when both sides are null or when equals holds; a mismatch
        // at any level falls through to the final false.
        if (list == null ? ((ExecutionData) executionBase).threads == null : list.equals(((ExecutionData) executionBase).threads)) {
            ExceptionInfo exceptionInfo = this.exception;
            if (exceptionInfo == null ? ((ExecutionData) executionBase).exception == null : exceptionInfo.equals(((ExecutionData) executionBase).exception)) {
                AppExitInfo appExitInfo = this.appExitInfo;
                if (appExitInfo == null ? ((ExecutionData) executionBase).appExitInfo == null : appExitInfo.equals(((ExecutionData) executionBase).appExitInfo)) {
                    ProfilingInfo profilingInfo = this.profilingManagerInfo;
                    if (profilingInfo == null ? ((ExecutionData) executionBase).profilingManagerInfo == null : profilingInfo.equals(((ExecutionData) executionBase).profilingManagerInfo)) {
                        ExecutionData executionData = (ExecutionData) executionBase;
                        // The signal and binaries are compared last and directly, so a null in
                        // either throws NullPointerException instead of returning false.
                        if (this.signal.equals(executionData.signal) && this.binaries.equals(executionData.binaries)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public final int hashCode() {
        List list = this.threads;
        // The hash folds fields in the same order equals checks them. Each step XORs in a field's
        // hash, with 0 for a null field, and multiplies by 1000003, letting int overflow wrap.
        // Fields that are equal under equals therefore always give the same hash.
        int hash1 = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        ExceptionInfo exceptionInfo = this.exception;
        int hash2 = (hash1 ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        int hash3 = (hash2 ^ (appExitInfo == null ? 0 : appExitInfo.hashCode())) * 1000003;
        ProfilingInfo profilingInfo = this.profilingManagerInfo;
        return ((((hash3 ^ (profilingInfo != null ? profilingInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }
    @Override
    public final String toString() {
        // The label is "Execution" rather than the class name, and null fields print as "null".
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", profilingManagerInfo=" + this.profilingManagerInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
