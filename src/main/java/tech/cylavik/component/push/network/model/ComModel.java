package tech.cylavik.component.push.network.model;

import java.io.Serializable;

/**
 * Data of the push server's answers; the calls only need the response code, so it carries no
 * fields.
 */
public class ComModel implements Serializable {
}
