/*
 * Adds nothing to BaseValue, so callers can read only the result flag and message.
 */
package com.vellavio.client.data.network.model.CreateGig;

import com.vellavio.client.data.network.model.Base.BaseValue;

public class CreateGigResponse extends BaseValue
{
}
