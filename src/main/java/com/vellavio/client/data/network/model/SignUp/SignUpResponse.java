/*
 * Sign-up reply that adds no fields to those inherited from BaseValue.
 */
package com.vellavio.client.data.network.model.SignUp;

import com.vellavio.client.data.network.model.Base.BaseValue;

public class SignUpResponse extends BaseValue{
}
