// Replaces the runtime library that the imports name: written for this project from its callers,
// with only the members that the files in the build use.
package aws.smithy.kotlin.runtime.operation

/** What one operation call carries beside its input. */
public class ExecutionContext
