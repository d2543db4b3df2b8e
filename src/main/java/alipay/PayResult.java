/*
 * Copies the three keys of PayTask.payV2's map into fields; a null map leaves all three null. Only
 * resultStatus has a getter, and toString prints the fields as
 * resultStatus={...};memo={...};result={...}.
 */
package alipay;

import java.util.Map;

/** The answer of PayTask.payV2: "9000" in resultStatus means paid. */
public final class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        this.resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        this.result = rawResult == null ? null : rawResult.get("result");
        this.memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
