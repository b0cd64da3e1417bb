/*
 * Request type with no fields, so Lombok generates no accessors for it.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuerySyncData {
}
