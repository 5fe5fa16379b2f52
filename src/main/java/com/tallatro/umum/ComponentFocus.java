/*
 * Focus listener for one component that turns its background light blue when focus arrives and
 * white when it leaves, whatever colour it had before.
 */
package com.tallatro.umum;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

public class ComponentFocus implements FocusListener {

    private final JComponent comp;

    public ComponentFocus(JComponent prmComp) {
        comp = prmComp;
    }

    @Override
    public void focusGained(FocusEvent e) {
        comp.setBackground(new Color(217, 229, 255));
    }

    @Override
    public void focusLost(FocusEvent e) {
        comp.setBackground(Color.WHITE);
    }
}
