/* Stand-in for the Aliyun player SDK (vendor repository only): the members the app calls. */
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_LOADING_TIMEOUT(537067524),
    ERROR_SERVER_POP_UNKNOWN(537198596);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
