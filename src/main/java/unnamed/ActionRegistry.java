package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The application's model: its name, its document, one instance of each action, and the settings
 * pages.
 */
public abstract class ActionRegistry {

  /**
   * One action per key, kept for the life of the registry, so menus and toolbars share the same
   * instance.
   */
  private final Map<String, Action> actions = new HashMap<String, Action>();

  private final DefaultMutableTreeNode tree = new DefaultMutableTreeNode();

  private String name;

  protected AppView app;

  private Document document;

  public final void setName(String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final void setContext(AppView app) {
    this.app = app;
  }

  public final void setDocument(Document document) {
    this.document = document;
  }

  public final Document getDocument() {
    return document;
  }

  /**
   * @return the action of the key, made on first use.
   */
  public final Action getAction(String key) {
    Action action = actions.get(key);
    if (action == null) {
      // Made with the app field, so setContext must run before the first request. An unknown key
      // throws here, so nothing is cached for it.
      action = createAction(key);
      actions.put(key, action);
    }
    return action;
  }

  /**
   * Subclasses may add keys. The base knows only exit, preference and about, and a null key throws
   * NullPointerException.
   */
  protected Action createAction(String key) {
    if (key.equals("exit")) {
      return new ExitAction(app);
    } else if (key.equals("preference")) {
      return new PreferenceAction(app);
    } else if (key.equals("about")) {
      return new AboutAction(app);
    }
    throw new IllegalArgumentException("no action " + key);
  }

  public abstract List createMenus();

  public abstract List createToolbars(Document document);

  /**
   * Adds a settings page class to the tree.
   */
  public final void addNode(Class page) {
    tree.add(new DefaultMutableTreeNode(page));
  }

  public final DefaultMutableTreeNode getTree() {
    return tree;
  }
}
