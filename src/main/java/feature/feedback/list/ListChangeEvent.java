package feature.feedback.list;

/**
 * Event: the feedback list changed (a reply was pushed); the feedback list reloads.
 */
public class ListChangeEvent {
}
