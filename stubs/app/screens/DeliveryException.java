// Stand-in for kotlinx.coroutines' internal UndeliveredElementException (plain).
package app.screens;

public class DeliveryException extends RuntimeException {
}
