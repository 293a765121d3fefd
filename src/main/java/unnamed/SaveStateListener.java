/*
 * Enables or disables a SaveAction from "save" property changes, whose new value must be a
 * Boolean; other names are ignored.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class SaveStateListener implements PropertyChangeListener

{

  private SaveAction action;

  SaveStateListener(SaveAction action)
  {
    this.action = action;
  }

  @Override
  public final void propertyChange(PropertyChangeEvent evt)
  {
    if (evt.getPropertyName().equals("save")) {
      this.action.setEnabled(((Boolean) evt.getNewValue()).booleanValue());
    }
  }

}
