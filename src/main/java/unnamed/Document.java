package unnamed;

import java.util.Iterator;

import javax.swing.JComponent;

/**
 * A document that the application shows in its window.
 */
public interface Document {

  JComponent asComponent();

  String getTitle();

  void setTitle(String title);

  void hideDocument();

  void showDocument();

  boolean isShowing();

  void setShowing(boolean showing);

  void setContext(AppView app);

  Iterator entryIterator();

  /**
   * @return <code>true</code> while there is unsaved work.
   */
  boolean isModified();

  void reset();

  /**
   * Builds the document; its context is set before.
   */
  void initialize();

  void activate();

  void setEnabled(boolean enabled);

  /**
   * DivinationDocument ignores this while no chart is set. It clears the modified state only after
   * a successful store.
   */
  void save();
}
