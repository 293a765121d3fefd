package unnamed;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The start-up window: shows each state of the start until the main frame has started.
 */
final class SplashWindow extends JFrame {

  final JLabel stateLabel = new JLabel("", SwingConstants.CENTER);

  SplashWindow() {
    super("先知六爻");
    // A fixed preferred size keeps the window from following the length of each state text.
    stateLabel.setPreferredSize(new Dimension(320, 120));
    getContentPane().add(stateLabel);
  }

  /**
   * Shows the state at once: the start runs on the event thread, which paints only after it.
   */
  public void setState(String state) {
    stateLabel.setText(state);
    stateLabel.paintImmediately(stateLabel.getVisibleRect());
  }
}
