package app.dispatch;

/**
 * Stands in for Play Core's logger, as the recovered Play Core listener registry (app.receiver.ReceiverRegistry)
 * keeps it; the registry calls none of its members.
 */
public class Dispatcher {
}
