/*
 * Maps authentication type strings to two singletons, IamIdentityCenter and Standard, and wraps
 * any other string in SdkUnknown so it is kept intact.
 */
package aws.sdk.kotlin.services.workspacesweb.model

public sealed class AuthenticationType {
    public abstract val value: kotlin.String

    public object IamIdentityCenter : AuthenticationType() {
        override val value: kotlin.String = "IAM_Identity_Center"
        override fun toString(): kotlin.String = value
    }

    public object Standard : AuthenticationType() {
        override val value: kotlin.String = "Standard"
        override fun toString(): kotlin.String = value
    }

    /**
     * fromValue matches exactly and case-sensitively, so "standard" becomes
     * SdkUnknown("standard"). As a data class, two SdkUnknown values holding the same string are
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Never throws: an unrecognised value is kept as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AuthenticationType = when (value) {
            "IAM_Identity_Center" -> IamIdentityCenter
            "Standard" -> Standard
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known singletons; SdkUnknown never appears here.
         */
        public fun values(): kotlin.collections.List<AuthenticationType> = listOf(IamIdentityCenter, Standard)
    }
}
