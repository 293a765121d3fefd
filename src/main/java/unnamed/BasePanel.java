/*
 * Base Swing component for Document implementations. It holds the title and a showing flag
 * mirrored into visibility. It also keeps the application context and a modified flag, and each
 * change to that flag is broadcast as a "save" property change. setContext must run before
 * getLocale, which reads the context without a null check.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JComponent;

/**
 * 
 * partial implementation of {@link Document}
 */
public abstract class BasePanel extends JComponent implements Document

{

  protected String       title;

  private boolean        showing;

  private final Map      entries = new HashMap();

  protected AppView      context;
  /**
   * Changed through {@link #setModified(boolean)}, which fires a "save" property
   * change.
   */
  private boolean        modified = false;

  public BasePanel()
  {
  }

  @Override
  public final JComponent asComponent()
  {
    return this;
  }

  @Override
  public final String getTitle()
  {
    return this.title;
  }

  @Override
  public void hideDocument()
  {
    this.setShowing(false);
  }

  @Override
  public boolean isShowing()
  {
    return this.showing;
  }

  @Override
  public final void setShowing(boolean showing)
  {
    this.showing = showing;
    // Keeps the flag and Swing visibility in step, so showDocument and hideDocument change both.
    this.setVisible(showing);
  }

  @Override
  public final void setTitle(String title)
  {
    this.title = title;
  }

  @Override
  public final void showDocument()
  {
    this.setShowing(true);
  }

  @Override
  public final void setContext(AppView app)
  {
    this.context = app;
  }

  @Override
  public final Iterator entryIterator()
  {
    return this.entries.entrySet().iterator();
  }

  @Override
  public final boolean isModified()
  {
    return this.modified;
  }

  @Override
  public void reset()
  {
  }

  @Override
  public Locale getLocale()
  {
    Locale locale = this.context.getLocale();
    // A null locale from the context falls back to the component's own locale.
    return locale == null ? super.getLocale() : locale;
  }

  /**
   * Sets the save flag and fires a "save" property change.
   * 
   * @param modified
   */
  public final void setModified(boolean modified)
  {
    boolean oldValue = this.modified;
    this.modified = modified;
    // Swing notifies only when the old and new values differ, so calling setModified(true) twice
    // fires once.
    this.firePropertyChange("save", oldValue, this.modified);
  }

}
