package module.service.edit;

/**
 * Receives the outcome of a service save or delete request.
 */
public interface ServiceEditView {
    void onSaveResult(boolean result);

    void onDeleteResult(boolean result);
}
