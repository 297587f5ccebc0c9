/*
 * Builds a 400 by 400 window that shows a read-only, scrollable block of text above a Close
 * button, and hides itself instead of disposing, so one instance can be shown again with new text.
 * Both constructors call initialize, which sets the frame properties and installs the content
 * pane. Asking for that pane builds the whole component tree through the lazy getters, each of
 * which creates its component once and caches it in a field. setDetailMsg must come after
 * construction, because it writes to the text area that initialize has already created.
 */
package com.torvivex.util.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DetailJFrame extends JFrame {
	/**
	 * Each ivj field stays null until its getter first runs, and from then on the getter returns
	 * the same instance.
	 */
	private JPanel ivjButtonJPanel = null;
	private JButton ivjCloseJButton = null;
	private JPanel ivjJFrameContentPane = null;
	private JPanel ivjDetailJPanel = null;
	private JScrollPane ivjDetailJScrollPane = null;
	private JTextArea ivjDetailJTextArea = null;

	// no arg constructor
	public DetailJFrame() {
		super();
		initialize();
	}

	public DetailJFrame(String title) {
		super(title);
		initialize();
	}

	// hides the frame so it can be reused
	private void close() {
		this.setVisible(false);
	}

	/**
	 * Return the ButtonJPanel property value.
	 * @return JPanel
	 */
	private JPanel getButtonJPanel() {
		if (ivjButtonJPanel == null) {
			try {
				ivjButtonJPanel = new JPanel();
				ivjButtonJPanel.setName("ButtonJPanel");
				ivjButtonJPanel.setLayout(new FlowLayout());
				// The nested getButtonJPanel call returns the field assigned just above, so it
				// does not recurse; the button's own name is passed as the layout constraint.
				getButtonJPanel().add(
					getCloseJButton(),
					getCloseJButton().getName());
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjButtonJPanel;
	}

	private JButton getCloseJButton() {
		if (ivjCloseJButton == null) {
			try {
				ivjCloseJButton = new JButton();
				ivjCloseJButton.setName("CloseJButton");
				ivjCloseJButton.setMnemonic('C');
				ivjCloseJButton.setText("Close");
				// Pressing the button, or Alt+C through the mnemonic, only hides the frame and
				// leaves it ready for reuse.
				ivjCloseJButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent ae) {
						close();
					}
				});
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCloseJButton;
	}

	private JPanel getDetailJPanel() {
		if (ivjDetailJPanel == null) {
			try {
				ivjDetailJPanel = new javax.swing.JPanel();
				ivjDetailJPanel.setName("DetailJPanel");
				ivjDetailJPanel.setLayout(new java.awt.BorderLayout());
				getDetailJPanel().add(
					getDetailJScrollPane(),
					"Center");
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailJPanel;
	}

	private javax.swing.JScrollPane getDetailJScrollPane() {
		if (ivjDetailJScrollPane == null) {
			try {
				ivjDetailJScrollPane = new javax.swing.JScrollPane();
				ivjDetailJScrollPane.setName("DetailJScrollPane");
				getDetailJScrollPane().setViewportView(getDetailJTextArea());
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailJScrollPane;
	}

	private javax.swing.JTextArea getDetailJTextArea() {
		if (ivjDetailJTextArea == null) {
			try {
				ivjDetailJTextArea = new javax.swing.JTextArea();
				ivjDetailJTextArea.setName("DetailJTextArea");
				ivjDetailJTextArea.setBounds(0, 0, 160, 120);
				// The text area is read-only, so the user can select and copy the message but
				// cannot change it.
				ivjDetailJTextArea.setEditable(false);
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDetailJTextArea;
	}

	/**
	 * Return the JFrameContentPane property value.
	 * @return JPanel
	 */
	private JPanel getJFrameContentPane() {
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(new BorderLayout());
				// The detail area takes the Center region, so it gets all the space left after the
				// button row in South.
				getJFrameContentPane().add(
					getDetailJPanel(),
					"Center");
				getJFrameContentPane().add(
					getButtonJPanel(),
					"South");
			}
			catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	// exceptions during component setup are ignored
	private void handleException(Throwable exception) {
	}

	private void initialize() {
		try {
			setName("DetailJFrame");
			// Closing from the title bar hides the frame, the same as the Close button, so callers
			// can test isShowing to find idle frames.
			setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
			setSize(400, 400);
			// This call creates every child component, through the chain of lazy getters.
			setContentPane(getJFrameContentPane());
		}
		catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
		
		// here use VirtualScreen to center the frame in the screen
		new VirtualScreen(getToolkit().getScreenSize()).centerComponent(this);
	}

	public static void main(String[] args) {
		try {
			DetailJFrame aDetailJFrame;
			aDetailJFrame = new DetailJFrame();
			aDetailJFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					// In this stand-alone run, closing the window ends the process instead of
					// leaving a hidden frame behind.
					System.exit(0);
				};
			});
			aDetailJFrame.show();
			// Insets are known only once the frame is displayed; adding them to the width and
			// height enlarges the frame by its borders, so the content area keeps the full 400 by
			// 400 size.
			java.awt.Insets insets = aDetailJFrame.getInsets();
			aDetailJFrame.setSize(
				aDetailJFrame.getWidth() + insets.left + insets.right,
				aDetailJFrame.getHeight() + insets.top + insets.bottom);
			aDetailJFrame.setVisible(true);
		}
		 catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Holds the last message passed in; the text area shows the same string.
	 */
	private String _detailMsg;

	public void setDetailMsg(String detailMsg_) {
		_detailMsg = detailMsg_;		
		// This replaces any earlier text, so a reused frame shows only the newest message.
		ivjDetailJTextArea.setText(_detailMsg);
	}
}
// end of class DetailJFrame
