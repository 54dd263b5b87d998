package consent;

/** Stand-in for the User Messaging Platform's cached consent-form request. */
public class FormRequest {
}
