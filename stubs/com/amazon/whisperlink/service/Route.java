// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package com.amazon.whisperlink.service;

/** One way to reach a device: its address on a channel. */
public class Route {
    public String ipv4;
}
