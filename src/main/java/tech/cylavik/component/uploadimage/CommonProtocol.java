package tech.cylavik.component.uploadimage;

/**
 * Data of the upload-report answers; the reports only check the response code, so it has no
 * fields.
 */
public class CommonProtocol {
}
