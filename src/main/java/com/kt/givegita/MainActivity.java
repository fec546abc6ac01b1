/*
 * Android entry activity that inherits all its behavior from Capacitor's BridgeActivity, adding
 * nothing.
 */
package com.kt.givegita;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
