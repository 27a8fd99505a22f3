/*
 * Clears a state machine's slot when invoked as a three-argument callback: the shared static slot
 * updater atomically writes null into the held machine, then the machine is reset with null, and
 * the shared unit value is returned.
 */
package app.async.state;

import runtime.UnitValue;

import execution.ErrorContinuation;

import functions.ThreeArgFunction;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SlotReleaser implements ThreeArgFunction {

    public final StateMachine stateMachine;
    public final StateMachine.Node node;

    public SlotReleaser(StateMachine stateMachine, StateMachine.Node node) {
        this.stateMachine = stateMachine;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        UnitValue unit = (UnitValue) obj2;
        ErrorContinuation errorContinuation = (ErrorContinuation) obj3;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = StateMachine.slotUpdater;
        StateMachine stateMachine2 = this.stateMachine;
        // The field updater writes with volatile semantics, so other threads reading the slot
        // through the same updater see the null before the reset that follows.
        atomicReferenceFieldUpdater.set(stateMachine2, null);
        stateMachine2.reset(null);
        return UnitValue.INSTANCE;
    }
}
