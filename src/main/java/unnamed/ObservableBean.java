package unnamed;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * A cloneable bean that notifies property change listeners.
 * 
 */
public abstract class ObservableBean implements Serializable, Cloneable {

  /**
   * Support is bound to this instance as the event source.
   */
  private PropertyChangeSupport changeSupport = new PropertyChangeSupport(
      this);

  /**
   * Add a listener to this instance.
   */
  public final void addListener(PropertyChangeListener listener) {
    changeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Clones this bean with its own, empty set of listeners.
   * 
   * @return clone the object with new listeners.
   */
  private ObservableBean copy() {
    // The clone shares the field values but gets its own change support bound to itself. Listeners
    // of the original are not notified by the copy, or the reverse.
    ObservableBean bean = null;

    try {
      bean = (ObservableBean) super.clone();
    } catch (CloneNotSupportedException e1) {
      // This class is Cloneable, so the failure is treated as impossible and rethrown unchecked.
      InternalError ie = new InternalError("Clone failed");

      ie.initCause(e1);
      throw ie;
    }

    bean.changeSupport = new PropertyChangeSupport(bean);

    return bean;
  }

  /**
   * Fire answer for an event.
   * 
   * @param prop
   *                The name property which one would like to fire the
   *                event.
   * @param from
   *                The old value of the property.
   * @param to
   *                The new value of the property.
   */
  protected final void fireChange(String prop, Object from, Object to) {
    // PropertyChangeSupport sends no event when old and new values are equal and non-null.
    changeSupport.firePropertyChange(prop, from, to);
  }

  /**
   * Remove a listener from this instance.
   */
  public final void removeChangeListener(PropertyChangeListener listener) {
    changeSupport.removePropertyChangeListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object clone() {
    return copy();
  }
}
