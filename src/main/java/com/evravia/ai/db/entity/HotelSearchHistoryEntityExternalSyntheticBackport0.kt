/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.evravia.ai.db.entity

class HotelSearchHistoryEntityExternalSyntheticBackport0
