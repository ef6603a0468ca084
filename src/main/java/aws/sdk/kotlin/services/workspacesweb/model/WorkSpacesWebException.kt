package aws.sdk.kotlin.services.workspacesweb.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service exceptions thrown by the WorkSpaces Web client.
 */
public open class WorkSpacesWebException : ServiceException {
    /**
     * The message may be null.
     */
    public constructor(message: kotlin.String?) : super(message)

    /**
     * Keeps the cause, as when an error body cannot be parsed.
     */
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
