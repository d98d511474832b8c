/*
 * Gives every test one entry point, which builds a ConstraintResolveTask from target, case index
 * and payload and runs it.
 */
package app.runner

fun run(target: Any?, caseIndex: Int, payload: Any?) = ConstraintResolveTask(target, caseIndex, payload).run()
