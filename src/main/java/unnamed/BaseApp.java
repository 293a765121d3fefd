/*
 * Lifecycle base for a Swing application: launch runs init and then start, and each step records a
 * state string and fires a "state" change event. A model must be set before launch, because init
 * hands the model this context and start takes the model's document, initializes it and attaches
 * it. Attached documents are kept in children, and attaching hides and removes any other showing
 * document, so only the new one sits in the subclass's container. setEnabledState switches every
 * child and the window together.
 */
package unnamed;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * 抽象实现了App schema, 应用程序应该继承本类。
 */
public abstract class BaseApp extends ObservableBean implements AppView {
  private Locale locale;
  private String state;
  protected ActionRegistry model;
  private boolean enabled;
  private final List children;

  public BaseApp() {
    setState("begin");
    children = new ArrayList();
  }

  @Override
  public final void launch() {
    setState("launch");
    init();
    start();
  }

  /**
   * 属性扩展都在本方法内发生
   */
  public void init() {
    setState("init");
    model.setContext(this);
    // The locale comes from the label bundle, and the default locale is used when the bundle
    // reports none.
    locale = Labels.get("org.zhiwu.app.Labels").getLocale();
    if (locale == null)
      locale = Locale.getDefault();
  }

  /**
   * 在抽象类/继承体系中为应用程序创建最小框架
   */
  public void start() {
    setState("start");
    // default document
    Document document = model.getDocument();
    document.setContext(this);
    document.initialize();
    attach(document);
  }

  private void attach(Document document) {
    children.add(document);
    // The application stays disabled while documents are swapped and is enabled again once the new
    // one is in place.
    setEnabledState(false);
    // Only a document that is not already showing replaces the others.
    if (!document.isShowing()) {
      // only one document at a time
      Iterator it = children.iterator();
      while (it.hasNext()) {
        Document n = (Document) it.next();
        if (n != document) {
          if (isShowing(n)) {
            n.hideDocument();
            // The owner is the parent of the document's root pane; it is hidden before the
            // component is removed and then repainted.
            Container owner = SwingUtilities.getRootPane(n.asComponent())
                .getParent();
            owner.setVisible(false);
            owner.remove(n.asComponent());
            owner.repaint();
          }
        }
      }
      getContainer().add(document.asComponent());
      document.asComponent().requestFocusInWindow();
      document.activate();
    }

    setEnabledState(true);
  }

  private boolean isShowing(Document n) {
    return n.isShowing();
  }

  /**
   * must be non-null
   */
  @Override
  public final void setModel(ActionRegistry m) {
    if (m == null)
      throw new IllegalArgumentException("model cann't be null");
    model = m;
  }

  @Override
  public final ActionRegistry getModel() {
    return model;
  }

  @Override
  public final Document getSelection() {
    return model.getDocument();
  }

  public abstract Container getContainer();

  @Override
  public final String getTitle() {
    return model.getName();
  }

  @Override
  public final void stop() {
    setState("stop");
  }

  @Override
  public final void setEnabledState(boolean state) {
    // The field starts false, so a first call with false does nothing, and repeated calls with the
    // same value skip the walk.
    if (enabled == state)
      return;

    // The loop walks a copy, so a child's setEnabled can change children without breaking the
    // iterator.
    List temp = new LinkedList(children);
    for (Iterator it = temp.iterator(); it.hasNext();) {
      Document child = (Document) it.next();
      child.setEnabled(state);
    }
    getWindow().setEnabled(state);

    enabled = state;
  }

  @Override
  public final void exit() {
    setState("exit");
    System.exit(0);
  }

  @Override
  public final Locale getLocale() {
    return locale;
  }

  /**
   * The old and new values are both passed to listeners, so they can tell which transition
   * happened.
   */
  public final void setState(String state) {
    String s = this.state;
    this.state = state;
    fireChange("state", s, state);
  }
}
