/* Stand-in for the card-payment SDK's current order: keeps the customer's phone number until the order is cleared. */
package com.fenvevo.merchant.Models;

public final class OrderModel {
    private static final OrderModel INSTANCE = new OrderModel();

    private String mCustomerPhone;

    public static OrderModel Instance() {
        return INSTANCE;
    }

    public void clearOrderPad() {
        mCustomerPhone = null;
    }

    /** No transaction is ever opened with the stand-in payment server, so there is nothing to reset. */
    public void resetTransactionDetails() {
    }

    public void setCustomerPhone(String phone) {
        mCustomerPhone = phone;
    }
}
