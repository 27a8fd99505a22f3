package net

/** Held by WsGatewayService.Singletons; the service picks its port itself. */
class PortPicker
