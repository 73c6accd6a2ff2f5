/*
 * Stand-in for the UID designer runtime's entry points (com.cs.uid.renderer.java.runtime.UIRunTime),
 * written for this project over Swing: event actions that call a screen's script handler, and the
 * start of one screen on its own.
 */
package com.cs.uid.renderer.java.runtime;

import com.cs.uid.renderer.java.components.BeanWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.DialogWrapper;
import com.cs.uid.renderer.java.components.MDIChildFrameWrapper;
import com.cs.uid.renderer.java.components.MDIMainFrameWrapper;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class UIRunTime {

	/** The script function named handler of target, called with the event. */
	public static class EventAction {
		private final ComponentWrapper target;
		private final String handler;

		EventAction(ComponentWrapper target, String handler) {
			this.target = target;
			this.handler = handler;
		}

		public void fire(Object event) {
			if (!target.isScriptBound() || target.findScriptFunction(handler) == null)
				return;
			try {
				target.executeScriptFunction(handler, new Object[] { event });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static EventAction newEA(ComponentWrapper target, String handler) {
		return new EventAction(target, handler);
	}

	public static void runAsStandAlone(final Class screen, final String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					Object o = screen.getDeclaredConstructor().newInstance();
					if (o instanceof MDIChildFrameWrapper) {
						MDIMainFrameWrapper main = new MDIMainFrameWrapper();
						main.setPropertyAsText("childFrame", screen.getName());
						main.init();
						main.show();
						if (args.length > 0)
							main.openDocument(args[0]);
						return;
					}
					ComponentWrapper w = (ComponentWrapper) o;
					w.init();
					if (w instanceof MDIMainFrameWrapper) {
						((MDIMainFrameWrapper) w).show();
					} else if (w instanceof DialogWrapper) {
						((DialogWrapper) w).show();
					} else if (w instanceof BeanWrapper) {
						ComponentWrapper holder = new ComponentWrapper();
						holder.addChild(w);
						JFrame frame = new JFrame(screen.getName());
						frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
						frame.setContentPane((java.awt.Container) holder.getComponent());
						frame.getContentPane().setPreferredSize(w.getComponent().getSize());
						frame.pack();
						frame.setVisible(true);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
