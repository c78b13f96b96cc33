package feature.money;

/**
 * Event: the wallet changed (a money push arrived).
 */
public class MoneyEvent {
}
