package app.registrar

import app.connectsdk.BaseRegistrar

/**
 * Default implementation of BaseRegistrar using the base implementations.
 */
class DefaultRegistrar : BaseRegistrar()
