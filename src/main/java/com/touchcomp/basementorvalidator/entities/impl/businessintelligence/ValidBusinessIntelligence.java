/*
 * isValidData runs every check and collects all messages, so the user sees every problem at once.
 * The source check branches on the generation type decoded from getTipoBI. validarFonte applies
 * the rules for SQL, HQL, Java code, XML file or object sources, and validarSQL walks nested SQL
 * consultations recursively. Layout files are checked in one pass that also counts main files per
 * layout key.
 */
package com.touchcomp.basementorvalidator.entities.impl.businessintelligence;

import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.model.vo.BusinessIntConsSQL;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementor.model.vo.CheckNodeBI;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Checks a BI before it is saved or run: description, classification and data source, the
 * consultation of that source, and its layout files (name and JRXML each, one main file per
 * layout key).
 */
public class ValidBusinessIntelligence extends ValidGenericEntitiesImpl<BusinessIntelligence> {

    @Override
    public boolean isValidData(BusinessIntelligence vo) {
        // Clearing first keeps messages from an earlier attempt out of this result.
        clearErrors();
        if (isEmpty(vo.getDescricao())) {
            addError("Informe a descrição do BI.");
        }
        if (vo.getTipoClassificacaoBI() == null) {
            addError("Informe a classificação do BI.");
        }
        // A null type code, or a code for which get returns null, is reported as no data source.
        EnumConstBITipoGeracao tipo = vo.getTipoBI() != null ? EnumConstBITipoGeracao.get(vo.getTipoBI()) : null;
        if (tipo == null) {
            addError("Informe a fonte de dados do BI.");
        } else {
            validarFonte(vo, tipo);
        }
        Map<String, Integer> principais = new HashMap<>();
        // getBusinessIntelligenceFiles must be a list here, not null; an empty list adds no layout
        // message.
        for (BusinessIntelligenceFiles f : vo.getBusinessIntelligenceFiles()) {
            if (isEmpty(f.getNome())) {
                addError("Campo nome do layout é obrigatório.");
            } else if (f.getSourceJrxml() == null || f.getSourceJrxml().length == 0) {
                addError("Arquivo JRXML do layout " + f.getNome() + " é obrigatório.");
            }
            // Only a main-file flag equal to 1 counts; null or other values do not.
            if (f.getArquivoPrincipal() != null && f.getArquivoPrincipal() == 1) {
                // String.valueOf puts a null key under the text "null"; e.g. files with keys A, A
                // and B all marked main give A→2 and B→1, so only A is reported.
                principais.merge(String.valueOf(f.getChaveLayout()), 1, Integer::sum);
            }
        }
        // Reported after the loop, once per key, so three main files under one key give a single
        // message.
        principais.forEach((chave, qtd) -> {
            if (qtd > 1) {
                addError("Selecione apenas um arquivo principal para cada chave/layout: " + chave);
            }
        });
        // The result depends only on the collected messages, so only checks that add a message can
        // fail the BI.
        return !hasErrors();
    }

    /**
     * Checks only the consultation that matches the type; any other type reaches default and adds
     * nothing.
     */
    private void validarFonte(BusinessIntelligence vo, EnumConstBITipoGeracao tipo) {
        switch (tipo) {
            case TIPO_GERACAO_BI_SQL:
                if (vo.getBusinessIntConsSQL() == null) {
                    addError("Informe a consulta SQL.");
                } else {
                    validarSQL(vo.getBusinessIntConsSQL());
                }
                break;
            case TIPO_GERACAO_BI_HIBERNATE:
                // An HQL consultation with a blank query counts the same as a missing one.
                if (vo.getBusinessIntConsHQL() == null || isEmpty(vo.getBusinessIntConsHQL().getQuery())) {
                    addError("Informe a consulta HQL.");
                }
                break;
            case TIPO_GERACAO_BI_CODIGO_JAVA:
                // The class name is checked before the bytecode, so an uncompiled class with no
                // name gets only the name message.
                if (vo.getBusinessJavaClassCode() == null || isEmpty(vo.getBusinessJavaClassCode().getClassPackage())) {
                    addError("Informe o nome da classe Java do BI.");
                } else if (vo.getBusinessJavaClassCode().getByteCodeClass() == null) {
                    addError("Compile a classe Java do BI antes de salvar.");
                }
                break;
            case TIPO_GERACAO_BI_ARQ:
                // Missing content is reported before the record element, giving at most one
                // message.
                if (vo.getBusinessIntConsArq() == null || vo.getBusinessIntConsArq().getConteudoArquivo() == null) {
                    addError("Informe o arquivo XML com os dados do BI.");
                } else if (isEmpty(vo.getBusinessIntConsArq().getElementoRegistro())) {
                    addError("Informe o elemento que contém cada registro do arquivo XML.");
                }
                break;
            case TIPO_GERACAO_BI_OBJETOS:
                if (vo.getBusinessIntelligenceObjetos() == null || vo.getBusinessIntelligenceObjetos().getClasseModeloBI() == null
                        || isEmpty(vo.getBusinessIntelligenceObjetos().getClasseModeloBI().getClasse())) {
                    addError("Selecione a classe de objetos do BI.");
                } else {
                    // Selected-node descriptions must be unique; Set.add returns false on a
                    // repeat, so a description appearing three times yields two messages.
                    Set<String> nomes = new HashSet<>();
                    for (CheckNodeBI c : vo.getBusinessIntelligenceObjetos().getClasseModeloBI().getNodosSelecao()) {
                        if (isEmpty(c.getDescricao())) {
                            addError("Informe a descrição para todos os campos selecionados.");
                        } else if (!nomes.add(c.getDescricao())) {
                            addError("Campo descrição dos campos selecionados possui repetição: " + c.getDescricao());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks this query, then each nested consultation; a blank query adds one message and stops
     * descent into that branch.
     */
    private void validarSQL(BusinessIntConsSQL sql) {
        if (isEmpty(sql.getQuery())) {
            addError("Informe as queries para cada consulta.");
            return;
        }
        for (BusinessIntConsSQL s : sql.getConsultasSQL()) {
            // Skips the consultation when it appears in its own list, so that self-reference does
            // not recurse forever.
            if (!Objects.equals(s, sql)) {
                validarSQL(s);
            }
        }
    }

    /**
     * Whitespace-only text counts as empty.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
