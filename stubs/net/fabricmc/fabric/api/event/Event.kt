// Stand-in for Fabric API (stubs/, not Fabric's code): only what Power Vanilla calls.
package net.fabricmc.fabric.api.event

/** Listeners in order of registration; the invoker is made from them by the event's factory. */
class Event<T>(private val invokerFactory: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) { listeners.add(listener) }
    fun invoker() = invokerFactory(listeners.toList())
}
