package app.order.util;

/**
 * Event: the chat list of an order changed (a push arrived); an open order details page reloads.
 */
public class Placeholder {
}
