/*
 * Empty class with no fields or methods.
 */
package app.order.appointment;

public class AppointmentOrderPlaceholder {
}
