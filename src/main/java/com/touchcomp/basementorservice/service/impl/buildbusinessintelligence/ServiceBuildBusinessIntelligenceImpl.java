/*
 * Turns a BI definition into rows and, for printing, into a PDF. buildBI chooses the data source
 * from the BI's type and binds the run's parameters by name. It turns every row into an ordered
 * name-to-value map inside a DataResultBI, which also carries those parameters.
 * gerarConverterFormatoImpBI finds the BI by id or control number and picks its compiled main
 * Jasper layout. It then adds the caller's objects and system type as parameters, runs buildBI and
 * fills the layout with the rows and parameters into a temporary PDF. All queries use the current
 * session from CoreBdUtil.
 */
package com.touchcomp.basementorservice.service.impl.buildbusinessintelligence;

import com.touchcomp.basementor.constants.enums.ConstEnumFormImprBI;
import com.touchcomp.basementor.constants.enums.businessintelligence.EnumConstBITipoGeracao;
import com.touchcomp.basementor.constants.enums.tiposistemastouch.EnumConstTipoSistema;
import com.touchcomp.basementor.model.impl.BusinessIntelligenceTemp;
import com.touchcomp.basementor.model.vo.BusinessIntConsArq;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessIntelligenceFiles;
import com.touchcomp.basementor.model.vo.BusinessJavaClassCode;
import com.touchcomp.basementor.model.vo.CheckNodeBI;
import com.touchcomp.basementor.model.vo.ClasseModeloBI;
import com.touchcomp.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataParamsBIUser;
import com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.model.DataResultBI;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

import org.hibernate.Session;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.jdom2.Attribute;
import org.jdom2.Element;
import org.jdom2.filter.Filters;
import org.jdom2.input.SAXBuilder;

/**
 * Runs a BI on its data source (SQL, HQL, a compiled Java class, an XML file or the objects of
 * an entity) and gives its rows. The parameters named in a query (":NAME") take the values of
 * the run. A Java class of a BI has a public no-argument constructor and a method
 * {@code List<Map<String, Object>> gerarDados(org.hibernate.Session, Map<String, Object>)}.
 */
public class ServiceBuildBusinessIntelligenceImpl {

    /**
     * Name of the method looked up by reflection on a BI's Java class, so renaming it breaks every
     * stored class.
     */
    public static final String METODO_CLASSE_JAVA = "gerarDados";
    /**
     * Row cap used when only the structure of the result is requested.
     */
    private static final int LINHAS_ESTRUTURA = 20;

    public DataResultBI buildBI(BusinessIntelligenceTemp temp) throws ExceptionService {
        BusinessIntelligence bi = temp.getBusinessIntelligence();
        EnumConstBITipoGeracao tipo = bi.getTipoBI() != null ? EnumConstBITipoGeracao.get(bi.getTipoBI()) : null;
        // Without a type code the run stops here, before any query.
        if (tipo == null) {
            throw new ExceptionService("Informe a fonte de dados do BI.");
        }
        DataResultBI res = new DataResultBI();
        res.getParametros().putAll(temp.getParametros());
        // A max of 0 means no limit. The Java class source ignores max and returns whatever rows
        // it builds.
        int max = temp.isApenasEstrutura() ? LINHAS_ESTRUTURA : 0;
        Session session = CoreBdUtil.getInstance().getSession();
        try {
            switch (tipo) {
                case TIPO_GERACAO_BI_SQL:
                    NativeQuery sql = session.createSQLQuery(bi.getBusinessIntConsSQL().getQuery());
                    setParams(sql, temp.getParametros(), max);
                    // Each SQL row becomes a map keyed by column alias.
                    sql.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
                    addRows(res, sql.list());
                    break;
                case TIPO_GERACAO_BI_HIBERNATE:
                    Query hql = session.createQuery(bi.getBusinessIntConsHQL().getQuery());
                    setParams(hql, temp.getParametros(), max);
                    // HQL rows arrive as Object[] when several values are selected, or as single
                    // values or entities otherwise. addRows gives these CAMPO_n or VALOR keys.
                    addRows(res, hql.list());
                    break;
                case TIPO_GERACAO_BI_CODIGO_JAVA:
                    addRows(res, runJavaClass(bi.getBusinessJavaClassCode(), session, temp.getParametros()));
                    break;
                case TIPO_GERACAO_BI_ARQ:
                    readXML(res, bi.getBusinessIntConsArq(), max);
                    break;
                case TIPO_GERACAO_BI_OBJETOS:
                    readObjects(res, bi.getBusinessIntelligenceObjetos().getClasseModeloBI(), session, max);
                    break;
                default:
                    break;
            }
        } catch (ExceptionService ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionService("Erro ao executar o BI: " + ex.getMessage(), ex);
        }
        return res;
    }

    private static void setParams(Query q, Map<String, Object> params, int max) {
        // Only the parameters the query names are bound, each from the map by the same name. A
        // name missing from the map, such as ":EMPRESA" with no EMPRESA entry, is bound to null
        // rather than raising an error.
        for (String name : q.getParameterMetadata().getNamedParameterNames()) {
            q.setParameter(name, params.get(name));
        }
        if (max > 0) {
            q.setMaxResults(max);
        }
    }

    /**
     * Map rows keep their keys, turned into strings. Array rows get CAMPO_1, CAMPO_2, … by
     * position, so [10, "A"] becomes {CAMPO_1=10, CAMPO_2=A}. Any other row is stored under VALOR.
     * LinkedHashMap keeps the column order.
     */
    private static void addRows(DataResultBI res, Collection rows) {
        for (Object row : rows) {
            if (row instanceof Map) {
                Map<String, Object> m = new LinkedHashMap<>();
                ((Map<?, ?>) row).forEach((k, v) -> m.put(String.valueOf(k), v));
                res.addRegistro(m);
            } else if (row instanceof Object[]) {
                Map<String, Object> m = new LinkedHashMap<>();
                Object[] cols = (Object[]) row;
                for (int i = 0; i < cols.length; i++) {
                    m.put("CAMPO_" + (i + 1), cols[i]);
                }
                res.addRegistro(m);
            } else {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("VALOR", row);
                res.addRegistro(m);
            }
        }
    }

    private static List runJavaClass(BusinessJavaClassCode code, Session session, Map<String, Object> params) throws Exception {
        if (code == null || code.getByteCodeClass() == null) {
            throw new ExceptionService("A classe Java do BI não foi compilada.");
        }
        byte[] bytes = code.getByteCodeClass();
        // A new loader is made per run, and its findClass defines the stored bytes for whatever
        // name it is asked. The parent is consulted first, so only names the application cannot
        // load reach it, and each run defines the class afresh.
        ClassLoader loader = new ClassLoader(ServiceBuildBusinessIntelligenceImpl.class.getClassLoader()) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                return defineClass(name, bytes, 0, bytes.length);
            }
        };
        String nome = code.getClassPackage().trim();
        Class c = loadDefined(loader, nome, bytes);
        // The method must be public and take exactly (Session, Map). A new instance is created per
        // run through the no-argument constructor.
        Method m = c.getMethod(METODO_CLASSE_JAVA, Session.class, Map.class);
        return (List) m.invoke(c.getDeclaredConstructor().newInstance(), session, params);
    }

    /**
     * The class is defined under the name written in its bytecode, which carries its package
     * even when the screen holds the simple name only.
     */
    private static Class loadDefined(ClassLoader loader, String nome, byte[] bytes) throws ClassNotFoundException {
        // When the requested name differs from the bytecode's name, defineClass throws
        // NoClassDefFoundError with a message ending in "(wrong name: pkg/MeuBI)". That name is
        // cut out, turned into "pkg.MeuBI" and loaded again; any other such error is rethrown.
        try {
            return loader.loadClass(nome);
        } catch (NoClassDefFoundError ex) {
            String msg = ex.getMessage() != null ? ex.getMessage() : "";
            int i = msg.indexOf("wrong name: ");
            if (i < 0) {
                throw ex;
            }
            String real = msg.substring(i + "wrong name: ".length()).replace(')', ' ').trim().replace('/', '.');
            return loader.loadClass(real);
        }
    }

    private static void readXML(DataResultBI res, BusinessIntConsArq arq, int max) throws Exception {
        SAXBuilder builder = new SAXBuilder();
        // External entities and external DTDs are switched off, so the stored file is parsed from
        // its own bytes only.
        builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = builder.build(new ByteArrayInputStream(arq.getConteudoArquivo())).getRootElement();
        int count = 0;
        // Records are all elements with the configured name at any depth. Each map gets the
        // element's attributes, then the trimmed text of its direct children, so a child named
        // like an attribute overwrites it; grandchildren are not read.
        for (Element reg : root.getDescendants(Filters.element(arq.getElementoRegistro().trim()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Attribute a : reg.getAttributes()) {
                m.put(a.getName(), a.getValue());
            }
            for (Element c : reg.getChildren()) {
                m.put(c.getName(), c.getTextTrim());
            }
            res.addRegistro(m);
            // The count is taken after adding, so exactly max records are kept, for example 20
            // when only the structure is requested.
            if (max > 0 && ++count >= max) {
                break;
            }
        }
    }

    private static void readObjects(DataResultBI res, ClasseModeloBI modelo, Session session, int max) throws Exception {
        // The class name must load with Class.forName and be a mapped entity with an "id"
        // property, which the order by uses.
        Class c = Class.forName(modelo.getClasse());
        Query q = session.createQuery("from " + c.getName() + " o order by o.id");
        if (max > 0) {
            q.setMaxResults(max);
        }
        for (Object o : q.list()) {
            Map<String, Object> m = new LinkedHashMap<>();
            // One column per selected node, keyed by its description. Two nodes with the same
            // description keep the later value.
            for (CheckNodeBI n : modelo.getNodosSelecao()) {
                m.put(n.getDescricao(), valorCaminho(o, n.getCaminho()));
            }
            res.addRegistro(m);
        }
    }

    /**
     * Runs the BI (by id, or by control number) with the caller's objects and values as
     * parameters ("REPO_OBJECTS" and the DataParamsBIUser values), fills its main layout and writes
     * it to a temporary file in the format asked for (PDF; the other formats also give a PDF file
     * for the desktop to view or print).
     */
    public DataOutputBI gerarConverterFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, EnumConstTipoSistema tipoSistema, Object repoObjects) {
        if (bi == null || bi.getIdentificador() == null) {
            throw new ExceptionBuildBI("BI de impressão não informado.");
        }
        // The id is passed as text so it takes the by-id route of the string overload, with empty
        // user parameters.
        return gerarConverterFormatoImpBI(String.valueOf(bi.getIdentificador()), formato, tipoSistema, repoObjects, DataParamsBIUser.newInst());
    }

    public DataOutputBI gerarConverterFormatoImpBI(String idBI, ConstEnumFormImprBI formato, EnumConstTipoSistema tipoSistema, Object repoObjects) {
        return gerarConverterFormatoImpBI(idBI, formato, tipoSistema, repoObjects, DataParamsBIUser.newInst());
    }

    public DataOutputBI gerarConverterFormatoImpBI(String idBI, ConstEnumFormImprBI formato, EnumConstTipoSistema tipoSistema, Object repoObjects,
            DataParamsBIUser params) {
        if (idBI == null || idBI.trim().isEmpty()) {
            throw new ExceptionBuildBI("BI de impressão não informado.");
        }
        Session s = CoreBdUtil.getInstance().getSession();
        // An all-digit id such as "123" loads by primary key. Anything else, such as "NF01", is
        // matched on numeroControle, and only the first row is used.
        BusinessIntelligence bi = idBI.trim().matches("\\d+")
                ? s.get(BusinessIntelligence.class, Long.valueOf(idBI.trim()))
                : s.createQuery("from BusinessIntelligence b where b.numeroControle = :nr", BusinessIntelligence.class)
                        .setParameter("nr", idBI.trim()).setMaxResults(1).uniqueResult();
        if (bi == null) {
            throw new ExceptionBuildBI("BI não encontrado: " + idBI);
        }
        BusinessIntelligenceFiles principal = null;
        for (BusinessIntelligenceFiles f : bi.getBusinessIntelligenceFiles()) {
            // The first file with compiled Jasper source is taken and then replaced by any later
            // compiled file flagged arquivoPrincipal 1. With several flagged files the last one
            // wins, and with none the first compiled file is used.
            if (f.getSourceJasper() != null && (principal == null || f.getArquivoPrincipal() != null && f.getArquivoPrincipal() == 1)) {
                principal = f;
            }
        }
        if (principal == null) {
            throw new ExceptionBuildBI("O BI " + idBI + " não possui layout compilado.");
        }
        try {
            BusinessIntelligenceTemp temp = new BusinessIntelligenceTemp(bi, false);
            // These keys are set before the caller's values, so entries of params.getOutros() with
            // the same names replace them.
            temp.getParametros().put("REPO_OBJECTS", repoObjects);
            temp.getParametros().put("TIPO_SISTEMA", tipoSistema != null ? tipoSistema.name() : null);
            temp.getParametros().putAll(params.getOutros());
            DataResultBI res = buildBI(temp);
            // Parameters and rows are copied into new collections for the fill.
            JasperPrint print = JasperFillManager.fillReport(new ByteArrayInputStream(principal.getSourceJasper()),
                    new HashMap<>(res.getParametros()), new JRMapCollectionDataSource(new ArrayList<>(res.getRegistros())));
            // The output file is always a PDF, and the temporary file is left for the caller.
            File file = File.createTempFile("bi_" + bi.getIdentificador() + "_", ".pdf");
            JasperExportManager.exportReportToPdfFile(print, file.getAbsolutePath());
            return new DataOutputBI(file, res).setJasperPrint(print);
        } catch (ExceptionService | JRException | IOException ex) {
            throw new ExceptionBuildBI("Erro ao gerar o BI " + idBI + ": " + ex.getMessage(), ex);
        }
    }

    /** The value of a property path such as "pessoa.nome" (null when a step is null). */
    public static Object valorCaminho(Object o, String caminho) throws Exception {
        // Each segment must be non-empty and maps to a public no-argument getter, "get" plus the
        // capitalised name. getMethod also finds inherited public getters, and a missing getter
        // throws NoSuchMethodException.
        for (String p : caminho.split("\\.")) {
            if (o == null) {
                return null;
            }
            o = o.getClass().getMethod("get" + Character.toUpperCase(p.charAt(0)) + p.substring(1)).invoke(o);
        }
        return o;
    }
}
