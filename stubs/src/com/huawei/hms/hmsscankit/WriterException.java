/* Stand-in for the Huawei scan kit's WriterException (not served by any registry). */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
