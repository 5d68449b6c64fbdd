package com.touchcomp.basementorservice.service.impl.integracaobaixatitulogrupobaixaformas;

/**
 * Service of the accounting integration of a settlement's payment forms. The integration itself
 * is built by CompIntegBaixaTitulos and saved with the settlement group (cascade), so the
 * settlement service only obtains this bean.
 */
public class ServiceIntegracaoBaixaTituloGrupoBaixaFormas {
}
