// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package com.amazon.whisperlink.service;

import java.util.HashMap;
import java.util.Map;

/** A device: its id and its routes by channel ("inet" for the local network). */
public class Device {
    public String uuid = "";
    public Map<String, Route> routes = new HashMap<>();
}
