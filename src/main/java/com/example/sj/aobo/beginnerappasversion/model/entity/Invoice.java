/*
 * Immutable pair of a required order number string and an int subject, with equality and hashing
 * over both fields and a readable toString; InvoiceJsonAdapter converts it to and from JSON.
 */
package com.example.sj.aobo.beginnerappasversion.model.entity;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * ClassName:Invoice
 */
@JsonClass(generateAdapter = true)
public final class Invoice {
    private final String orderNumber;
    private final int subject;

    public Invoice(String orderNumber, int subject) {
        // A null orderNumber throws here, which lets hashCode call orderNumber.hashCode() without
        // a null test.
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        this.orderNumber = orderNumber;
        this.subject = subject;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final int getSubject() {
        return this.subject;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Invoice)) return false;
        Invoice invoice = (Invoice) other;
        if (!Intrinsics.areEqual(this.orderNumber, invoice.orderNumber)) return false;
        if (this.subject != invoice.subject) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: orderNumber "A" (hash 65) and subject 3 give 65*31 + 3 = 2018.
        int i = this.orderNumber.hashCode();
        int j = this.subject;
        return i * 31 + j;
    }

    @Override
    public String toString() {
        // Example output: Invoice(orderNumber=A, subject=3).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Invoice(orderNumber=");
        stringBuilder.append(this.orderNumber);
        stringBuilder.append(", subject=");
        stringBuilder.append(this.subject);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
