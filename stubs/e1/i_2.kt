// STAND-IN: an R8-renamed Jetpack Compose internal (a layout size) reached only by a dead branch of the
// merged-lambda class app/transfer/send/UiEventHandler (kind 1); no members are used (see stubs/README.md).
package e1

class i_2
