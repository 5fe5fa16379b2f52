/*
 * Creating an instance sounds the platform's default beep once and keeps no state.
 */
package com.tallatro.umum;

import java.awt.Toolkit;

public class Beep {
    public Beep() {
        Toolkit.getDefaultToolkit().beep();
    }
}
