/* Stand-in for the Huawei scan kit's code types (not served by any registry). */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
