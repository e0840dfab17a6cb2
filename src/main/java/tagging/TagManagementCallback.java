package tagging;

import app.events.EventListener2;

/**
 * Ein Callback-Interface für das TagManagement.
 */
public interface TagManagementCallback extends EventListener2  {

}
