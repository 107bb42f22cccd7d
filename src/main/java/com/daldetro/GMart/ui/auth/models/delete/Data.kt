/*
 * An empty class with no properties, used as the delete-account response's data type.
 */
package com.daldetro.GMart.ui.auth.models.delete

class Data {
}
