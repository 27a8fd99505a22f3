/*
 * Subclasses ConnectBase and adds or overrides no members.
 */
package app.empty

import app.connectsdk.ConnectBase

class EmptyHandler : ConnectBase() {
}
