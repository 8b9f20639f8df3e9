/* Stand-in for the card-payment SDK's current order: the stand-in sends no receipts, so nothing of the order is kept. */
package com.fenvevo.merchant.Models;

public final class OrderModel {
    private static final OrderModel INSTANCE = new OrderModel();

    public static OrderModel Instance() {
        return INSTANCE;
    }

    public void clearOrderPad() {
    }

    /** No transaction is ever opened with the stand-in payment server, so there is nothing to reset. */
    public void resetTransactionDetails() {
    }

    public void setCustomerPhone(String phone) {
    }
}
